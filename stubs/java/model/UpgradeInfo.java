// Stand-in for the maker's APM SDK bean of an upgrade named by a server command: its download url and text.
package model;

public class UpgradeInfo {
    public String url;
    public String description;
}
