// Stand-in for the host's cluster helper: a single node.
package com.fr.file;

import com.fr.cluster.stable.ClusterState;

public class BaseClusterHelper {
    public static ClusterState getClusterState() {
        return ClusterState.SINGLE;
    }

    public static String getMainServiceIP() {
        return "localhost";
    }
}
