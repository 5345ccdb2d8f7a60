// Stand-in for the game's Text (class_2561): a literal, or a translation key that reads as itself,
// as the game shows a key it has no translation for.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_43470(String string) {
        return () -> string;
    }

    static class_2561 method_43471(String key) {
        return () -> key;
    }
}
