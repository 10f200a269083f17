package com.pribedor.kino.beans;

/**
 * An entry of the search history, which is not implemented yet (only historyAdapter names it).
 */
public class SearchHistory {
}
