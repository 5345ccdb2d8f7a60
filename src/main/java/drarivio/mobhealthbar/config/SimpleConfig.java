/*
 * Reads a key=value settings file into a string map and hands values out through typed getters
 * that fall back to the caller's default. Call of(name), then provider(...), then request();
 * request() reads the provider's list when the file is missing, and the getters see only what
 * request() has stored. The name gets ".properties" appended.
 */
package drarivio.mobhealthbar.config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.mojang.datafixers.util.Pair;

import net.fabricmc.loader.api.FabricLoader;

/**
 * A settings file of key=value lines in FabricLoader's config folder. A missing file is created
 * with the provider's defaults, one line "key=value #type | default: value" for each pair.
 */
public class SimpleConfig 
{
    private final String filename;
    private ModConfigProvider provider;
    /**
     * Raw trimmed strings; a key that appears twice keeps the value from its last line.
     */
    private final Map<String, String> values = new HashMap<>();

    private SimpleConfig(String filename) 
    {
        this.filename = filename;
    }

    public static SimpleConfig of(String filename) 
    {
        return new SimpleConfig(filename);
    }

    public SimpleConfig provider(ModConfigProvider provider) 
    {
        this.provider = provider;
        return this;
    }

    /**
     * Creates the file when it is missing, then reads it. A file that can't be read leaves every
     * key at its default.
     */
    public SimpleConfig request() 
    {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(filename + ".properties");
        try 
        {
            // Only a missing file is written, so an existing file never gains keys it lacks.
            // provider must be set before this point.
            if (!Files.exists(path)) 
            {
                StringBuilder content = new StringBuilder();
                for (Pair<Pair<String, Object>, String> entry : provider.getConfigsList()) 
                {
                    Object value = entry.getFirst().getSecond();
                    // Example: the pair ("mobhealthbar.hpbar.selected", 1) with type "int" becomes
                    // "mobhealthbar.hpbar.selected=1 #int | default: 1".
                    content.append(entry.getFirst().getFirst()).append('=').append(value).append(" #").append(entry.getSecond()).append(" | default: ").append(value).append('\n');
                }
                Files.writeString(path, content, StandardCharsets.UTF_8);
            }
            for (String line : Files.readAllLines(path, StandardCharsets.UTF_8)) 
            {
                line = line.trim();
                int equals = line.indexOf('=');
                // The line is split at its first '=', so a value may itself contain '='.
                if (line.isEmpty() || line.startsWith("#") || equals < 0) 
                {
                    continue;
                }
                String value = line.substring(equals + 1);
                // A " #" comment after the value is not part of it
                int comment = value.indexOf(" #");
                if (comment >= 0) 
                {
                    value = value.substring(0, comment);
                }
                // Example: " mobhealthbar.hpbar.blacklist = a,b " gives key
                // "mobhealthbar.hpbar.blacklist" and value "a,b".
                values.put(line.substring(0, equals).trim(), value.trim());
            }
        } 
        catch (IOException e) 
        {
            // A failed write of the new file also lands here, so the read is skipped as well.
            e.printStackTrace();
        }
        return this;
    }

    public String getOrDefault(String key, String def) 
    {
        return values.getOrDefault(key, def);
    }

    public int getOrDefault(String key, int def) 
    {
        try 
        {
            // A missing key makes parseInt(null) throw NumberFormatException, so it falls back the
            // same way as "two".
            return Integer.parseInt(values.get(key));
        } 
        catch (NumberFormatException e) 
        {
            return def;
        }
    }

    public double getOrDefault(String key, double def) 
    {
        try 
        {
            // parseDouble(null) throws NullPointerException instead, which is why a missing key
            // needs the second catch type.
            return Double.parseDouble(values.get(key));
        } 
        catch (NumberFormatException | NullPointerException e) 
        {
            return def;
        }
    }

    public boolean getOrDefault(String key, boolean def) 
    {
        String value = values.get(key);
        // Only "true" or "false", in any case, override def; "yes" or a missing key returns def.
        return "true".equalsIgnoreCase(value) || (!"false".equalsIgnoreCase(value) && def);
    }
}
