/*
 * Wraps one batched response: batchResp holds two lists of UserHelp records and one
 * HelpDetailResult, each read from its own JSON key. Callers go through getBatchResp() and then
 * the inner getters, and either level is null when its key is absent. Both classes are
 * Serializable, so Java serialization of an instance also needs every non-null referenced object
 * to be serializable.
 */
package com.melrotor.renlebex.app.network.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppealDetailBatchResult implements Serializable {

    private BatchRespBean batchResp;

    public BatchRespBean getBatchResp() {
        return batchResp;
    }

    public void setBatchResp(BatchRespBean batchResp) {
        this.batchResp = batchResp;
    }

    public static class BatchRespBean implements Serializable {

        /**
         * Gson reads these hyphenated keys, which can't be Java identifiers, into these fields;
         * renaming a field is harmless, but changing a key string stops that value from parsing.
         */
        @SerializedName("detail-requestInfo")
        private ListData<UserHelp> detailrequestInfo;
        @SerializedName("claim-requestInfo")
        private ListData<UserHelp> claimrequestInfo;
        @SerializedName("help-detail")
        private HelpDetailResult helpdetail;

        public ListData<UserHelp> getDetailrequestInfo() {
            return detailrequestInfo;
        }

        public void setDetailrequestInfo(ListData<UserHelp> detailrequestInfo) {
            this.detailrequestInfo = detailrequestInfo;
        }

        public ListData<UserHelp> getClaimrequestInfo() {
            return claimrequestInfo;
        }

        public void setClaimrequestInfo(ListData<UserHelp> claimrequestInfo) {
            this.claimrequestInfo = claimrequestInfo;
        }

        public HelpDetailResult getHelpdetail() {
            return helpdetail;
        }

        public void setHelpdetail(HelpDetailResult helpdetail) {
            this.helpdetail = helpdetail;
        }

        @Override
        public String toString() {
            return "BatchRespBean{" +
                    "detailrequestInfo=" + detailrequestInfo +
                    ", claimrequestInfo=" + claimrequestInfo +
                    ", helpdetail=" + helpdetail +
                    '}';
        }
    }
}
