/*
 * Holds the mod's settings as public static fields that other code reads directly. registerConfigs
 * fills a provider with every key and its default, requests a SimpleConfig with it and copies each
 * value into the fields; it must run before the fields mean anything beyond their initializers.
 * changeConfig goes the other way, writing the current field values back to the properties file in
 * the config directory, one key per line.
 */
package drarivio.mobhealthbar.config;

import com.mojang.datafixers.util.Pair;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfigs 
{
    // Values of all configs
    public static int SELECTED_HP_BAR = 1;
    /**
     * Until assignConfigs runs, each field holds only its initializer value.
     */
    public static int XPOS = 0;
    public static int YPOS = 0;
    public static int RENDER_DISTANCE = 2000;
    public static double SCALE_HP_BAR = 1D;

    public static boolean SHOW_NAME = true;
    public static boolean SHOW_HP = true;
    public static boolean SHOW_ON_AGGRO = true;
    public static boolean TOGGLE = false;
    public static boolean SHOW_BAR = true;
    public static boolean SHOW_DAMAGED = false;
    public static boolean SHOW_HOVERED_MOB = false;

    /**
     * Held as one string and written to the file exactly as stored.
     */
    public static String BLACKLIST = "minecraft:ender_dragon";

    
    // SimpleConfig instance
    public static SimpleConfig CONFIG;
    /**
     * Filled by createConfigs, handed to SimpleConfig, and its list size is printed by
     * assignConfigs.
     */
    private static ModConfigProvider configs;

    /**
     * Will edit the configs file to put all the current values in there
     * @throws IOException
     */
    public static void changeConfig() throws IOException
    {
        // Variables
        FileWriter fw;
        PrintWriter pw;
        Path path;						// Path of config file
        String filename;				// Name of file

        try
        {
            // Set up 
            path = FabricLoader.getInstance().getConfigDir();
            filename = "mobhealthbarconfig.properties";		// Name of properties file with extension
            
            // Concatenating an empty string turns the resolved Path into its string form; the file
            // is replaced whole, so any key left out of the lines below disappears from it.
            fw = new FileWriter(path.resolve(filename)+"",false);	// True for append mode || false for overwrite mode
            
            // Need a PrintWriter
            pw = new PrintWriter(fw, false);
            
            // Add all the comments and parameters, one per line

            pw.println("mobhealthbar.hpbar.selected="+SELECTED_HP_BAR+" #int | default: 1");
            // Each line is key=value, a space, then a #type | default note; the thirteen keys
            // match those registered in createConfigs.
            pw.println("mobhealthbar.hpbar.xpos="+XPOS+" #int | default: 0");
            pw.println("mobhealthbar.hpbar.ypos="+YPOS+" #int | default: 0");
            pw.println("mobhealthbar.hpbar.render_distance="+RENDER_DISTANCE+" #int | default: 2000");
            pw.println("mobhealthbar.hpbar.scale="+SCALE_HP_BAR+" #double | default: 1.0d");
            pw.println("mobhealthbar.hpbar.toggle="+TOGGLE+" #boolean | default: true");
            pw.println("mobhealthbar.hpbar.show_name="+SHOW_NAME+" #boolean | default: true");
            pw.println("mobhealthbar.hpbar.show_hp="+SHOW_HP+" #boolean | default: true");
            pw.println("mobhealthbar.hpbar.show_on_aggro="+SHOW_ON_AGGRO+" #boolean | default: false");
            pw.println("mobhealthbar.hpbar.blacklist="+BLACKLIST+" #String | default: minecraft:ender_dragon");
            pw.println("mobhealthbar.hpbar.bar="+SHOW_BAR+" #boolean | default: true");
            pw.println("mobhealthbar.hpbar.damaged="+SHOW_DAMAGED+" #boolean | default: false");
            pw.println("mobhealthbar.hpbar.hovered="+SHOW_HOVERED_MOB+" #boolean | default: false");

            // Closing the PrintWriter also closes the FileWriter and flushes the lines;
            // PrintWriter records write errors instead of throwing, so an IOException here can
            // come only from opening the file.
            pw.close();
        }
        catch (IOException IOE)
        {
            // Nothing was saved: the caller reports it
            throw IOE;
        }
    }
    
    /**
     * Register all configs and load their values
     */
    public static void registerConfigs() 
    {
        // createConfigs must fill the provider before it is passed on, and assignConfigs reads
        // CONFIG, which stays null until request returns, so the three steps must run in this
        // order.
        configs = new ModConfigProvider();
        createConfigs();
        // The name is the file name that changeConfig writes, without its .properties extension.
        CONFIG = SimpleConfig.of("mobhealthbarconfig").provider(configs).request();
        assignConfigs();
    }
    
    /**
     * Create all the key/value pairs with their default values
     */
    private static void createConfigs() 
    {
        // Each entry pairs a key with its default value and adds a type label; these thirteen keys
        // are the same ones assignConfigs reads and changeConfig writes.
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.selected", 1), "int");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.xpos", 0), "int");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.ypos", 0), "int");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.render_distance", 2000), "int");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.scale", 1.0d), "double");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.toggle", true), "boolean");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.show_name", true), "boolean");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.show_hp", true), "boolean");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.show_on_aggro", false), "boolean");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.blacklist", "minecraft:ender_dragon"), "String");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.bar", true), "boolean");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.damaged", false), "boolean");
        configs.addKeyValuePair(new Pair<String, Object>("mobhealthbar.hpbar.hovered", false), "boolean");
    }
    
    /**
     * Assign all the config values with their key and default value
     */
    private static void assignConfigs() 
    {
        // The second argument to each getOrDefault call repeats the default registered in
        // createConfigs for the same key.
        SELECTED_HP_BAR = CONFIG.getOrDefault("mobhealthbar.hpbar.selected", 1);
        XPOS = CONFIG.getOrDefault("mobhealthbar.hpbar.xpos", 0);
        YPOS = CONFIG.getOrDefault("mobhealthbar.hpbar.ypos", 0);
        RENDER_DISTANCE = CONFIG.getOrDefault("mobhealthbar.hpbar.render_distance", 2000);
        SCALE_HP_BAR = CONFIG.getOrDefault("mobhealthbar.hpbar.scale", 1.0d);
        TOGGLE = CONFIG.getOrDefault("mobhealthbar.hpbar.toggle", true);
        SHOW_NAME = CONFIG.getOrDefault("mobhealthbar.hpbar.show_name", true);
        SHOW_HP = CONFIG.getOrDefault("mobhealthbar.hpbar.show_hp", true);
        SHOW_ON_AGGRO = CONFIG.getOrDefault("mobhealthbar.hpbar.show_on_aggro", false);
        BLACKLIST = CONFIG.getOrDefault("mobhealthbar.hpbar.blacklist", "minecraft:ender_dragon");
        SHOW_BAR = CONFIG.getOrDefault("mobhealthbar.hpbar.bar", true);
        SHOW_DAMAGED = CONFIG.getOrDefault("mobhealthbar.hpbar.damaged", false);
        SHOW_HOVERED_MOB = CONFIG.getOrDefault("mobhealthbar.hpbar.hovered", false);
        
        // Prints the provider's entry count, for example "All 13 have been set properly", whether
        // or not the file supplied any values.
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
