/*
 * Collects registry entries by path under the mod namespace and hands them to a caller-supplied
 * consumer later. Queued entries are registered only when register() is called.
 */
package melmemex.primity.platform

import net.minecraft.core.Registry
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey

abstract class PlatformRegistry<R : Registry<T>, K : ResourceKey<R>, T> {
    protected val queue = HashMap<Identifier, T>()

    abstract val registryName: K
    abstract val registry: R

    /**
     * Reusing a path replaces the earlier entry in the map. register() iterates the HashMap, so
     * its order does not follow creation order.
     */
    open fun <E : T> create(path: String, entry: E): E {
        queue[PrimityPlatform.identifier(path)] = entry
        return entry
    }

    protected fun resourceKey(path: String): ResourceKey<T> {
        return ResourceKey.create(registryName, PrimityPlatform.identifier(path))
    }

    open fun register(consumer: (Identifier, T) -> Unit) {
        queue.forEach { (identifier, entry) -> consumer(identifier, entry)}
    }

    open fun all(): Collection<T> = queue.values.toList()
}
