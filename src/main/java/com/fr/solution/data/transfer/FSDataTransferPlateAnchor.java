/*
 * Registers the data transfer plate with the platform: classForPlate supplies FSDataTransferPlate,
 * and mark returns the key string that identifies this provider.
 */
package com.fr.solution.data.transfer;

import com.fr.fs.FSPlate;
import com.fr.fs.fun.impl.AbstractPlateProvider;
import com.fr.solution.data.transfer.fun.finedbconfig.FSDataTransferPlate;

public class FSDataTransferPlateAnchor extends AbstractPlateProvider {

    public Class<? extends FSPlate> classForPlate() {
        return FSDataTransferPlate.class;
    }

    public String mark() {
        return "FSPlateDataTransfer";
    }
}
