/*
 * Groups a user detail object and a help request list into one result. Gson fills the two fields
 * from the JSON keys named in their annotations. The getters and setters only store and return
 * references.
 */
package com.melrotor.renlebex.app.network.result;

import com.google.gson.annotations.SerializedName;

public class GuruHomePageResult {

    /**
     * The JSON key contains hyphens, which a Java field name cannot hold, so the annotation maps
     * that key onto this field.
     */
    @SerializedName(value = "user-detail-v2")
    private UserDetailV2 userdetailv2;

    /**
     * Maps the underscore JSON key to this camel-less field name. The field is null when the key
     * is absent.
     */
    @SerializedName(value = "user_help_list")
    private ListData<Request> userhelplist;

    public UserDetailV2 getUserdetailv2() {
        return userdetailv2;
    }

    public void setUserdetailv2(UserDetailV2 userdetailv2) {
        this.userdetailv2 = userdetailv2;
    }

    public ListData<Request> getUserhelplist() {
        return userhelplist;
    }

    public void setUserhelplist(ListData<Request> userhelplist) {
        this.userhelplist = userhelplist;
    }


    /**
     * A non-static inner class that only wraps one ApiUserDetailV2 reference.
     */
    public class UserDetailV2 {

        private ApiUserDetailV2 detailV2;

        public ApiUserDetailV2 getDetailV2() {
            return detailV2;
        }

        public void setDetailV2(ApiUserDetailV2 detailV2) {
            this.detailV2 = detailV2;
        }
    }


}
