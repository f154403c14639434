/*
 * Stores one page of data as a mutable bean: a company name, one nested CompanyExecutive record, a
 * list of LikeUserVO entries and two separate like counters. Nothing here computes likeCount or
 * likeUserCount from likeList, so the counts and the list hold whatever the caller sets and may
 * disagree. Both nested classes are static, so each can be built and filled on its own without an
 * outer instance.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class BossPageResult implements Serializable {

    private CompanyExecutive companyExecutive;
    private String companyName;
    /**
     * A primitive long, so a value that is never set reads as zero rather than null.
     */
    private long likeCount;
    /**
     * The getter returns the same list reference that was set, so changes made through it show up
     * in this object; the field is null until set.
     */
    private List<LikeUserVO> likeList;
    private long likeUserCount;

    public CompanyExecutive getCompanyExecutive() {
        return companyExecutive;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public List<LikeUserVO> getLikeList() {
        return likeList;
    }

    public long getLikeUserCount() {
        return likeUserCount;
    }

    public void setCompanyExecutive(CompanyExecutive companyExecutive) {
        this.companyExecutive = companyExecutive;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeList(List<LikeUserVO> likeList) {
        this.likeList = likeList;
    }

    public void setLikeUserCount(long likeUserCount) {
        this.likeUserCount = likeUserCount;
    }

    /**
     * Plain holder for one person record tied to a company by companyId; every numeric field is a
     * primitive, so a missing value reads as zero.
     */
    public static class CompanyExecutive {

        private long companyId;
        private int gender;
        private String headUrl;
        private long id;
        private String introduction;
        /**
         * An int rather than a boolean; the class gives no meaning to particular values and stores
         * any number it is given.
         */
        private int isCeo;
        private String name;
        /**
         * A numeric code held beside the text positionName; the two are set separately and nothing
         * keeps them in step.
         */
        private int position;
        private String positionName;
        private int status;

        public long getCompanyId() {
            return companyId;
        }

        public int getGender() {
            return gender;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public long getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIsCeo() {
            return isCeo;
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        public String getPositionName() {
            return positionName;
        }

        public int getStatus() {
            return status;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsCeo(int isCeo) {
            this.isCeo = isCeo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One entry of likeList; it only stores values, and its toString is the one method with any
     * behaviour.
     */
    public static class LikeUserVO {

        private int auth;
        private String date;
        private long id;
        private String name;
        private String tiny;
        /**
         * The explicit zero is also the default for an int field, so a new entry reports 0 from
         * getvImg until setvImg runs.
         */
        private int vImg = 0;

        public int getAuth() {
            return auth;
        }

        public String getDate() {
            return date;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTiny() {
            return tiny;
        }

        public int getvImg() {
            return vImg;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTiny(String tiny) {
            this.tiny = tiny;
        }

        public void setvImg(int vImg) {
            this.vImg = vImg;
        }

        @Override
        public String toString() {
            // Prints only id, tiny and name and leaves out auth, date and vImg, so two entries
            // that differ only in those fields print the same; for example, id 5, tiny "a" and
            // name "b" give LikeUserVO{id=5, tiny='a', name='b'}.
            return "LikeUserVO{" +
                    "id=" + id +
                    ", tiny='" + tiny + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
