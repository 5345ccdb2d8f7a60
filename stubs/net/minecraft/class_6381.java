// Stand-in for the game's NarrationPart (class_6381): the parts the mod narrates.
package net.minecraft;

public enum class_6381 {
    field_33788, field_33790
}
