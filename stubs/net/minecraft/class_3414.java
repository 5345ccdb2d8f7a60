// Stand-in for the game's SoundEvent (class_3414): only named as a type here.
package net.minecraft;

public final class class_3414 {
}
