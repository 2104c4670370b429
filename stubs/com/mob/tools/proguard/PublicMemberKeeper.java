// Stand-in for com.mob.tools.proguard.PublicMemberKeeper (MobTools, not on Maven Central): marker interface.
package com.mob.tools.proguard;

public interface PublicMemberKeeper {
}
