// The emoticon keyboard library (the maker's own, written from the app's calls): a set of emoticons cut into pages of rows x columns, with the factory that makes each page's view.
package com.lordera.keyboard.data;

import com.lordera.keyboard.interfaces.PageViewFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageSetEntity {
    private final List<PageEntity> pages;
    private final PageViewFactory<PageEntity> pageViewFactory;

    private PageSetEntity(List<PageEntity> pages, PageViewFactory<PageEntity> pageViewFactory) {
        this.pages = pages;
        this.pageViewFactory = pageViewFactory;
    }

    public List<PageEntity> getPageEntityList() {
        return pages;
    }

    public int getPageCount() {
        return pages.size();
    }

    public PageViewFactory<PageEntity> getPageViewFactory() {
        return pageViewFactory;
    }

    public static class Builder<T> {
        private int rows = 3;
        private int columns = 7;
        private List<? extends T> entities = Collections.emptyList();
        private PageViewFactory<PageEntity> pageViewFactory;
        private PageEntity.Mode mode = PageEntity.Mode.GONE;

        public Builder<T> setRows(int rows) {
            this.rows = rows;
            return this;
        }

        public Builder<T> setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        /** The emoticons of the set; null gives an empty set. */
        public Builder<T> setEntities(List<? extends T> entities) {
            this.entities = entities == null ? Collections.<T>emptyList() : entities;
            return this;
        }

        public Builder<T> setPageViewFactory(PageViewFactory<PageEntity> factory) {
            this.pageViewFactory = factory;
            return this;
        }

        public Builder<T> setMode(PageEntity.Mode mode) {
            this.mode = mode;
            return this;
        }

        /** Cuts the emoticons into pages; a FOLLOW page keeps its last cell for delete. */
        public PageSetEntity build() {
            int perPage = Math.max(1, rows * columns - (mode == PageEntity.Mode.FOLLOW ? 1 : 0));
            List<PageEntity> pages = new ArrayList<>();
            for (int from = 0; from < entities.size(); from += perPage) {
                List<? extends T> slice = entities.subList(from, Math.min(entities.size(), from + perPage));
                pages.add(new PageEntity(new ArrayList<>(slice), rows, columns, mode));
            }
            return new PageSetEntity(pages, pageViewFactory);
        }
    }
}
