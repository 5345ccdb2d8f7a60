// Stand-in for the game's HeldItemRenderer (class_759): only a target for the mod's mixin.
package net.minecraft;

public class class_759 {
}
