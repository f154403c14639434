/*
 * Serializable holder for a list of tags, each with an id, a name, accessors and a readable
 * toString.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class UgcTagListResult implements Serializable {
    private List<UgcTagVO> tags;

    public List<UgcTagVO> getTags() {
        return tags;
    }

    public void setTags(List<UgcTagVO> tags) {
        this.tags = tags;
    }

    /**
     * This is a non-static inner class, so instances need an enclosing UgcTagListResult and
     * serialize it along with themselves.
     */
    public class UgcTagVO implements Serializable {
        /**
         * The id is stored boxed, so it is null until set. getId unboxes it and throws
         * NullPointerException while it is null, whereas toString prints "null".
         */
        private Long id;
        private String name;

        public UgcTagVO() {
        }

        public UgcTagVO(long id, String name) {
            this.id = id;
            this.name = name;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "UgcTagVO{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
