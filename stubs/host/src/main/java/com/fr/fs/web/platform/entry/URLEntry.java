// Stand-in for the host's URL entry.
package com.fr.fs.web.platform.entry;

import com.fr.data.dao.DAOBean;

public class URLEntry extends DAOBean {
}
