// Stand-in for the host's registry of the extensions that plug-ins registered, by mark.
package com.fr.plugin;

import com.fr.stable.fun.FunctionProcessor;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ExtraClassManager {
    private static final Map<String, Set<Object>> EXTENSIONS = new HashMap<String, Set<Object>>();
    private static final ExtraClassManager INSTANCE = new ExtraClassManager();

    public static ExtraClassManager getInstance() {
        return INSTANCE;
    }

    public void addMutable(String mark, Object extension) {
        synchronized (EXTENSIONS) {
            if (!EXTENSIONS.containsKey(mark)) {
                EXTENSIONS.put(mark, new LinkedHashSet<Object>());
            }
            EXTENSIONS.get(mark).add(extension);
        }
    }

    public Set<Object> getArray(String mark) {
        synchronized (EXTENSIONS) {
            Set<Object> extensions = EXTENSIONS.get(mark);
            return extensions == null ? Collections.<Object>emptySet() : new LinkedHashSet<Object>(extensions);
        }
    }

    public Object getSingle(String mark) {
        Set<Object> extensions = getArray(mark);
        return extensions.isEmpty() ? null : extensions.iterator().next();
    }

    public FunctionProcessor getFunctionProcessor() {
        return (FunctionProcessor) getSingle(FunctionProcessor.MARK_STRING);
    }
}
