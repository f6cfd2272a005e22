// Minecraft 26.1 stand-in: a set of entries; a named one is a tag's contents.
package net.minecraft.core;

import java.util.List;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    List<Identifier> ids();

    record Named<T>(TagKey<T> key, List<Identifier> ids) implements HolderSet<T> {
    }
}
