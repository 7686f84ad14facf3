// Stand-in for the host's ways of showing a report.
package com.fr.fs.web;

public enum ShowType {
    WRITE, PAGE, VIEW
}
