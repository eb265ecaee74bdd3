// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {

    public boolean inProgress;

    public boolean m_26572_() { return inProgress; }
}
