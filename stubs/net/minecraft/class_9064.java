// Stand-in for the game's EntityAttachmentType (class_9064).
package net.minecraft;

public enum class_9064 {
    field_47745
}
