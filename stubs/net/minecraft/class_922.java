// Stand-in for the game's LivingEntityRenderer (class_922): only a target for the mod's mixin.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042> {
}
