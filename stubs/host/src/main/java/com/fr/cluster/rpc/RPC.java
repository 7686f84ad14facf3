// Stand-in for the host's cluster RPC: skeletons and proxies within this process only.
package com.fr.cluster.rpc;

import java.util.HashMap;
import java.util.Map;

public class RPC {
    private static final Map<Class<?>, Object> SKELETONS = new HashMap<Class<?>, Object>();

    public static synchronized void registerSkeleton(Object skeleton) {
        SKELETONS.put(skeleton.getClass(), skeleton);
    }

    public static synchronized Object getProxy(Class<?> type, String ip) {
        return SKELETONS.get(type);
    }
}
