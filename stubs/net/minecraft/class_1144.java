// Stand-in for the game's SoundManager (class_1144): prints the sound it is asked to play.
package net.minecraft;

public class class_1144 {
    public void method_4873(class_1113 sound) {
        System.out.println("sound " + sound.method_4775());
    }
}
