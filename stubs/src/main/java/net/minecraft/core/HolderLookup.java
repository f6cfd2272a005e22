// Minecraft 26.1 stand-in: looks up registry contents such as tags.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderLookup {
    interface Provider {
        /** Fails when the tag is not known. */
        <T> HolderSet.Named<T> getOrThrow(TagKey<T> tag);
    }
}
