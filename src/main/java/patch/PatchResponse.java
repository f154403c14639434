/*
 * Server reply to a patch check, read by PatchUpdater and PatchInstaller. Action -1 removes the
 * local patch, action 1 with update set to true starts a download of url, and checksum is the MD5
 * the downloaded file must match.
 */
package patch;

import app.apm.net.ApmResponse;

public class PatchResponse extends ApmResponse {
    public boolean update;
    public int action;
    public String tinkerId;
    public String url;
    public long strategyId;
    /**
     * 补丁MD5
     */
    public String checksum;
    private static final long serialVersionUID = -4402808056638648183L;

    @Override
    public String toString() {
        return "PatchResponse{" +
                "update=" + update +
                ", action=" + action +
                ", tinkerId='" + tinkerId + '\'' +
                ", url='" + url + '\'' +
                ", strategyId=" + strategyId +
                ", checksum='" + checksum + '\'' +
                '}';
    }

}
