// Stand-in for Minecraft's living entity render state: body yaw, head yaw and pitch, scale, pose.
package net.minecraft;

public class class_10042 extends class_10017 {
    public float field_53446;
    public float field_53447;
    public float field_53448;
    public float field_53453 = 1.0F;
    public class_4050 field_53465 = class_4050.STANDING;
}
