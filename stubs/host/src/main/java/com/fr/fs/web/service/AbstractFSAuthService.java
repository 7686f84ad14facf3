// Stand-in for the platform's service behind sign-in; the host's sign-in is not rebuilt, so nothing is checked.
package com.fr.fs.web.service;

import com.fr.stable.fun.Service;

public abstract class AbstractFSAuthService implements Service {
}
