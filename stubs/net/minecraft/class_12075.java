// Stand-in for the game's CameraRenderState (class_12075): the camera's orientation.
package net.minecraft;

import org.joml.Quaternionf;

public class class_12075 {
    public Quaternionf field_63081 = new Quaternionf();
}
