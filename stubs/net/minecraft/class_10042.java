// Stand-in for the game's LivingEntityRenderState (class_10042).
package net.minecraft;

public class class_10042 {
}
