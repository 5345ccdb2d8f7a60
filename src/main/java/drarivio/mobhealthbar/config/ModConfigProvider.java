package drarivio.mobhealthbar.config;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

/**
 * Collects the default key/value pairs, each with the type string that labels it, in the order
 * they are added. SimpleConfig writes them into a new settings file.
 */
public class ModConfigProvider 
{
    /**
     * Kept in the order added; a key added twice is written twice, and on reading the later line
     * wins.
     */
    private final List<Pair<Pair<String, Object>, String>> configsList = new ArrayList<>();

    public void addKeyValuePair(Pair<String, Object> keyValuePair, String type) 
    {
        configsList.add(new Pair<>(keyValuePair, type));
    }

    public List<Pair<Pair<String, Object>, String>> getConfigsList() 
    {
        // The list itself, so adding to it changes what a new file gets.
        return configsList;
    }
}
