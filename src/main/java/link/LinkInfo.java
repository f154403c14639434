package link;

import java.io.Serializable;

/**
 * Serializable, so implementing classes must keep all their fields serializable as well.
 */
public interface LinkInfo extends Serializable {
    String getLinkText();

    int getLinkStyle();

    String getLinkUrl();
}
