// Stand-in for the game's ClickableWidget (class_339): only named as a type here.
package net.minecraft;

public abstract class class_339 {
}
