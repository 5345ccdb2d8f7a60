package drarivio.mobhealthbar.mixin;

import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import drarivio.mobhealthbar.ForgeRegistryEvents;

/**
 * The first-person hands are drawn only in first person, so that is where the hovered mob is picked.
 */
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {
    /**
     * At HEAD, so the pick runs even if the rest of the method returns early.
     */
    @Inject(method = "method_22976", at = @At("HEAD"))
    private void mobhealthbar$renderFirstPerson(float tickDelta, class_4587 matrices, class_11659 queue, class_746 player, int light, CallbackInfo ci) {
        ForgeRegistryEvents.renderFirstPerson();
    }
}
