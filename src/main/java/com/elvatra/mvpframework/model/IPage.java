package com.elvatra.mvpframework.model;

import java.util.List;

/**
 * A paged result: the items of one page and the number of pages.
 */
public interface IPage {

    int getTotalPage();

    List getData();
}
