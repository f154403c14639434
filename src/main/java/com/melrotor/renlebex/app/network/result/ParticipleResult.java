/*
 * Extends ApiResult without a type argument and adds one Serializable DataResult. That object
 * holds dimension names, position and company id lists, string mappings, a flag, and a chosen
 * position id and name. Accessors read or write fields directly. The outer toString embeds the
 * nested object's toString, or the text null when none is set.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ParticipleResult extends ApiResult implements Serializable {

    private DataResult participleResult;

    public DataResult getParticipleResult() {
        return participleResult;
    }

    public void setParticipleResult(DataResult participleResult) {
        this.participleResult = participleResult;
    }

    @Override
    public String toString() {
        return "ParticipleResult{" +
                "participleResult=" + participleResult +
                '}';
    }

    /**
     * Serializable like the outer class; its lists hold boxed Integer and Map values as set, with
     * no copying or checks.
     */
    public static class DataResult implements Serializable {

        private List<String> dimensionNames;
        private List<Integer> positionDimIds;
        private List<Integer> companyDimIds;
        /**
         * Each map is kept as set; this class reads no keys from it.
         */
        private List<Map<String, String>> positionMapping;
        private List<Map<String, String>> companyMapping;
        /**
         * Plain int, 0 until set; no constants here name its values.
         */
        private int negativeFlag;
        /**
         * Set separately from showPositionName; nothing here keeps the id and name in step.
         */
        private int showPositionId;
        private String showPositionName;

        public int getShowPositionId() {
            return showPositionId;
        }

        public void setShowPositionId(int showPositionId) {
            this.showPositionId = showPositionId;
        }

        public String getShowPositionName() {
            return showPositionName;
        }

        public void setShowPositionName(String showPositionName) {
            this.showPositionName = showPositionName;
        }

        public List<Map<String, String>> getPositionMapping() {
            return positionMapping;
        }

        public void setPositionMapping(List<Map<String, String>> positionMapping) {
            this.positionMapping = positionMapping;
        }

        public List<Map<String, String>> getCompanyMapping() {
            return companyMapping;
        }

        public void setCompanyMapping(List<Map<String, String>> companyMapping) {
            this.companyMapping = companyMapping;
        }

        public List<String> getDimensionNames() {
            return dimensionNames;
        }

        public void setDimensionNames(List<String> dimensionNames) {
            this.dimensionNames = dimensionNames;
        }

        public int getNegativeFlag() {
            return negativeFlag;
        }

        public void setNegativeFlag(int negativeFlag) {
            this.negativeFlag = negativeFlag;
        }

        public List<Integer> getPositionDimIds() {
            return positionDimIds;
        }

        public void setPositionDimIds(List<Integer> positionDimIds) {
            this.positionDimIds = positionDimIds;
        }

        public List<Integer> getCompanyDimIds() {
            return companyDimIds;
        }

        public void setCompanyDimIds(List<Integer> companyDimIds) {
            this.companyDimIds = companyDimIds;
        }

        /**
         * Output is labelled ParticipleResult{ like the outer class and omits showPositionId and
         * showPositionName. A full log line therefore reads
         * ParticipleResult{participleResult=ParticipleResult{dimensionNames=..., negativeFlag=0}}
         * with no position fields shown.
         */
        @Override
        public String toString() {
            return "ParticipleResult{" +
                    "dimensionNames=" + dimensionNames +
                    ", positionDimIds=" + positionDimIds +
                    ", companyDimIds=" + companyDimIds +
                    ", positionMapping=" + positionMapping +
                    ", companyMapping=" + companyMapping +
                    ", negativeFlag=" + negativeFlag +
                    '}';
        }


    }

}
