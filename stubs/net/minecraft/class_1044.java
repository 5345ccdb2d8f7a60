// Stand-in for the game's AbstractTexture (class_1044): a texture the manager has loaded.
package net.minecraft;

public class class_1044 {
}
