package drarivio.mobhealthbar.mixin;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_11890;
import net.minecraft.class_12075;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import drarivio.mobhealthbar.ForgeRegistryEvents;

/**
 * The game fills the render states of all entities before it renders any, so the entity is kept
 * for each state, and the bar is drawn at the end of that state's render.
 */
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {
    /**
     * Weak keys, so a state the game drops takes its entry with it.
     */
    @Unique
    private static final Map<class_10042, class_1309> ENTITIES = new WeakHashMap<>();

    @Inject(method = "method_62355", at = @At("TAIL"))
    private void mobhealthbar$updateRenderState(class_1309 entity, class_10042 state, float tickDelta, CallbackInfo ci) {
        // At TAIL, after the game has filled the state, so the entity is only recorded for a
        // finished state.
        ENTITIES.put(state, entity);
        // A class_11890 also runs the third-person pick here, once per state update.
        if (entity instanceof class_11890 avatar) ForgeRegistryEvents.renderThirdPerson(avatar);
    }

    @Inject(method = "method_4054", at = @At("TAIL"))
    private void mobhealthbar$render(class_10042 state, class_4587 matrices, class_11659 queue, class_12075 cameraState, CallbackInfo ci) {
        // Gives null for a state that never went through the update above.
        ForgeRegistryEvents.renderHpBar(matrices, ENTITIES.get(state), cameraState);
    }
}
