/*
 * Reply to an app update check: an availability flag, plus an Update with version name, URL, text
 * fields and a force flag.
 */
package com.pribedor.kino.beans;

public class UpdateApp {

    public boolean update_available;
    public Update update;

    public static class Update {

        public String desc;
        public String version_name;
        public String url;
        public String cn_desc;
        public boolean force_update;
    }
}
