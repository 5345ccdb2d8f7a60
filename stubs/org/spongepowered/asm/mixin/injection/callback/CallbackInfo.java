// Stand-in for Mixin's CallbackInfo, for compiling only: nothing here applies mixins.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Empty here. Mixin's CallbackInfo also offers cancel() and isCancelled().
 */
public class CallbackInfo {
}
