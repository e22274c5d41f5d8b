// Stand-in for Minecraft's Axis.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis f_252495_ = angle -> new Quaternionf().rotationX(-angle);
    Axis f_252392_ = angle -> new Quaternionf().rotationY(-angle);
    Axis f_252393_ = angle -> new Quaternionf().rotationZ(-angle);

    Quaternionf m_252961_(float radians);
}