// Stand-in for net.minecraft.util.datafix.DataFixer (the game's / mod loader's class); only what the mod uses.
package net.minecraft.util.datafix;

public class DataFixer {
}
