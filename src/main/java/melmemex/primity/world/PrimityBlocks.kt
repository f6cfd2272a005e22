/*
 * Builds block properties, sets an id on them from the path, constructs the Block, passes path and
 * block to the inherited create and keeps the result as a field. Kotlin initializes the object's
 * fields top to bottom on first access, so registry and registryName are already set when the
 * block initializers run.
 */
package melmemex.primity.world

import melmemex.primity.platform.PlatformRegistry
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.material.MapColor

object PrimityBlocks : PlatformRegistry<Registry<Block>, ResourceKey<Registry<Block>>, Block>() {
    override val registry: Registry<Block> = BuiltInRegistries.BLOCK
    override val registryName: ResourceKey<Registry<Block>> = Registries.BLOCK

    val CAST_IRON_BLOCK = registerBlock(
        "cast_iron_block",
        propertiesOfFullCopy(Blocks.IRON_BLOCK).mapColor(MapColor.METAL)
    )

    /**
     * The id is set before Block is constructed, because the constructor reads these properties.
     * Callers that pass no properties get a full copy of stone's.
     */
    private fun registerBlock(path: String, properties: BlockBehaviour.Properties = propertiesOfFullCopy(Blocks.STONE)): Block {
        properties.setId(resourceKey(path))
        return create(path, Block(properties))
    }

    private fun propertiesOfFullCopy(blockBehaviour: BlockBehaviour):
        BlockBehaviour.Properties {
        return BlockBehaviour.Properties.ofFullCopy(blockBehaviour)
    }
}
