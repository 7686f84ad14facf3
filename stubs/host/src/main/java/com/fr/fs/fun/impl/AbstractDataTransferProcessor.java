// Stand-in for the host's base data transfer processor.
package com.fr.fs.fun.impl;

import com.fr.fs.fun.DataTransferProcessor;

public abstract class AbstractDataTransferProcessor implements DataTransferProcessor {
}
