/*
 * Parses the config into four static maps, one per family of Forge generation events, each taking
 * an event type to its rules in file order. load reads the whole file, skips blank and # lines,
 * parses the result and the biome list, and passes each line to add. add keys the line by the enum
 * constant that its second word names. Nothing here clears the maps, so a second load adds to what
 * is already there, and a line that fails leaves the lines before it already added.
 */
package zenbedex;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * The rules for each event type, read from the config file. Each line is
 * {@code <list> <TYPE> <RESULT> [biome ...]}; rules are kept in file order, which is their precedence.
 */
public class Options
{
    /**
     * Each map has a key only for types named in at least one line, so a type with no rules has no
     * entry rather than an empty list; the order that matters is that of each list, not EnumMap's
     * key order.
     */
    public static final Map<DecorateBiomeEvent.Decorate.EventType, List<Rule<DecorateBiomeEvent.Decorate.EventType>>> decoratorRules = new EnumMap<>(DecorateBiomeEvent.Decorate.EventType.class);
    public static final Map<InitMapGenEvent.EventType, List<Rule<InitMapGenEvent.EventType>>> featureRules = new EnumMap<>(InitMapGenEvent.EventType.class);
    public static final Map<OreGenEvent.GenerateMinable.EventType, List<Rule<OreGenEvent.GenerateMinable.EventType>>> minableRules = new EnumMap<>(OreGenEvent.GenerateMinable.EventType.class);
    public static final Map<PopulateChunkEvent.Populate.EventType, List<Rule<PopulateChunkEvent.Populate.EventType>>> populatorRules = new EnumMap<>(PopulateChunkEvent.Populate.EventType.class);

    // A missing file gives no rules. A malformed line stops loading with an IllegalArgumentException.
    public static void load(File file) throws IOException
    {
        // A missing file is not an error: the maps stay as they were and the mod runs with no new
        // rules.
        if (!file.exists())
        {
            return;
        }
        // The file is read in full before any line is parsed, so text that is not valid UTF-8
        // throws an IOException before any rule is added.
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
        {
            // Trimming first keeps leading spaces from making an empty first word, and a blank
            // line still gives one empty word, which the check below skips; for example "decorator
            // TREE DENY minecraft:desert" gives four words.
            String[] words = line.trim().split("\\s+");
            // Only a first word starting with # marks a comment; a # later in a line is read as
            // one more biome name.
            if (words[0].isEmpty() || words[0].startsWith("#"))
            {
                continue;
            }
            try
            {
                // Checked before words[1] and words[2] are read, since an
                // ArrayIndexOutOfBoundsException would not be caught below.
                if (words.length < 3)
                {
                    throw new IllegalArgumentException("fewer than three words");
                }
                // Result names must match exactly, so "deny" or "MAYBE" throws
                // IllegalArgumentException, which the catch below wraps.
                Event.Result result = Event.Result.valueOf(words[2]);
                // With exactly three words the set is empty and the rule holds in every biome; a
                // biome named twice is stored once.
                Set<String> biomes = new HashSet<>(Arrays.asList(words).subList(3, words.length));
                switch (words[0])
                {
                    case "decorator":
                        add(decoratorRules, DecorateBiomeEvent.Decorate.EventType.class, words[1], result, biomes);
                        break;
                    case "feature":
                        add(featureRules, InitMapGenEvent.EventType.class, words[1], result, biomes);
                        break;
                    case "minable":
                        add(minableRules, OreGenEvent.GenerateMinable.EventType.class, words[1], result, biomes);
                        break;
                    case "populator":
                        add(populatorRules, PopulateChunkEvent.Populate.EventType.class, words[1], result, biomes);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown list " + words[0]);
                }
            }
            catch (IllegalArgumentException e)
            {
                // Every parse failure, whether a short line, an unknown list or a name that
                // valueOf rejects, is rethrown with the file and the quoted line, and the first
                // failure is kept as the cause.
                throw new IllegalArgumentException("Malformed rule in " + file + ": \"" + line + "\"", e);
            }
        }
    }

    private static <T extends Enum<T>> void add(Map<T, List<Rule<T>>> rules, Class<T> type, String name, Event.Result result, Set<String> biomes)
    {
        // Enum.valueOf rejects a type that the chosen enum lacks, such as "feature TREE", before
        // anything is added; otherwise the list is made on a type's first line and appending keeps
        // file order, so of two TREE lines the earlier sits at index 0.
        rules.computeIfAbsent(Enum.valueOf(type, name), key -> new ArrayList<>()).add(new Rule<T>(result, biomes));
    }
}
