// Stand-in for Minecraft 1.12.2's StructureOceanMonument, not the real class.
package net.minecraft.world.gen.structure;

public class StructureOceanMonument extends MapGenStructure
{
}
