/*
 * Checks the effect of two config values on vanilla block properties in a started game: the iron
 * block's destroy speed under the destroy time multiplier, and which blocks require the correct
 * tool with no tree punch on and off. The tests write straight to the shared config instance, with
 * no save or reload.
 */
package melmemex.primity

import melmemex.primity.config.PrimityConfig
import net.minecraft.core.BlockPos
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class MixinTest {
    private val config = startGame().let { PrimityConfig.HANDLER.instance() }

    private fun ironBlockSpeed() = Blocks.IRON_BLOCK.defaultBlockState().getDestroySpeed(null, BlockPos.ZERO)

    @Test
    fun `the destroy time multiplier scales the default destroy time, and leaves vanilla alone at 1, 0 and NaN`() {
        // The default multiplier of 2 doubles iron's 5 to 10, while 1, 0, a negative value and NaN
        // all give the vanilla 5.
        assertEquals(10f, ironBlockSpeed())
        for (multiplier in listOf(1f, 0f, -2f, Float.NaN)) {
            config.destroyTimeMultiplier = multiplier
            assertEquals(5f, ironBlockSpeed(), "multiplier $multiplier")
        }
    }

    @Test
    fun `no tree punch makes logs alone need the correct tool`() {
        val needsTool = { block: Block -> block.defaultBlockState().requiresCorrectToolForDrops() }
        assertEquals(listOf(true, false, true), listOf(needsTool(Blocks.OAK_LOG), needsTool(Blocks.DIRT), needsTool(Blocks.STONE)))
        config.noTreePunch = false
        assertEquals(listOf(false, false, true), listOf(needsTool(Blocks.OAK_LOG), needsTool(Blocks.DIRT), needsTool(Blocks.STONE)))
    }
}
