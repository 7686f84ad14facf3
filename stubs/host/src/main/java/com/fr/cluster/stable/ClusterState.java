// Stand-in for the host's cluster states.
package com.fr.cluster.stable;

public enum ClusterState {
    LEADER, MEMBER, SINGLE
}
