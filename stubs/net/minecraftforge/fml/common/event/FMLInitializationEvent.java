// Stands in for Forge's FMLInitializationEvent: a loading stage handed to the mod.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
