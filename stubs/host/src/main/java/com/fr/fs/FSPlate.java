// Stand-in for the platform's plate: hands the host the services it brings.
package com.fr.fs;

import com.fr.stable.fun.Service;

public interface FSPlate {
    Service[] service4Register();
}
