// Stands in for Forge's FMLPreInitializationEvent: a loading stage handed to the mod.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
