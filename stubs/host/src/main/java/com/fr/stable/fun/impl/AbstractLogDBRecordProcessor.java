// Stand-in for the host's base log database processor.
package com.fr.stable.fun.impl;

import com.fr.stable.fun.LogDBRecordProcessor;

public abstract class AbstractLogDBRecordProcessor implements LogDBRecordProcessor {
}
