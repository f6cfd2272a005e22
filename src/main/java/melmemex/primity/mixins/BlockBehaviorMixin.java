/*
 * Changes how block states report mining time and tool needs: each injection runs at the start of
 * the vanilla method and, when the mod's config calls for it, cancels the method with its own
 * return value.
 */
package melmemex.primity.mixins;

import melmemex.primity.config.PrimityConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class BlockBehaviorMixin {
    @Shadow
    public abstract Block getBlock();

    @Inject(method = "getDestroySpeed", at = @At("HEAD"), cancellable = true)
    public void primity$getDestroySpeed(BlockGetter level, BlockPos pos, CallbackInfoReturnable<Float> cir) {
        var multiplier = PrimityConfig.HANDLER.instance().getDestroyTimeMultiplier();

        // The negated comparison also rejects NaN as well as zero and negatives, so those values
        // and exactly 1 leave vanilla's speed untouched.
        if (!(multiplier > 0f) || multiplier == 1f) return;

        // Reads the block's default destroy time rather than this state's, so 1.5 with a
        // multiplier of 2 returns 3.0.
        cir.setReturnValue(this.getBlock().defaultDestroyTime() * multiplier);
    }

    @Inject(method = "requiresCorrectToolForDrops", at = @At(value = "HEAD", target = "Lnet/minecraft/world/level/block/state/BlockBehaviour$BlockStateBase;requiresCorrectToolForDrops:Z"), cancellable = true)
    public void primity$requiresCorrectToolForDrops(CallbackInfoReturnable<Boolean> cir) {
        boolean isLog = this.getBlock().defaultBlockState().is(BlockTags.LOGS);

        // Only ever forces true; with the option off or a non-log block, vanilla's value stands.
        if (PrimityConfig.HANDLER.instance().getNoTreePunch() && isLog) {
            cir.setReturnValue(true);
        }
    }
}
