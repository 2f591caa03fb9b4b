package com.instabug.terminations.cache;

import android.content.Context;

import com.instabug.terminations.model.Termination;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Stores termination records per device; implementations must keep the stored set trimmed on
 * insert.
 */
public interface TerminationsCachingManager {
    /**
     * Inserts a terminated state to the DB
     * Trims stored states
     * @param context android context
     * @param state termination object
     */
    void insertAndTrim(@NotNull Context context, @NotNull Termination state);

    /**
     * Deletes one termination from the DB
     * @param context android context
     * @param state termination object
     * @return count of affected rows
     */
    int delete (@NotNull Context context, @NotNull Termination state);

    /**
     * Updates a termination record
     * @param state termination object
     * @return count of affected rows
     */
    int update(@NotNull Termination state);

    /**
     * Removes every stored termination, not just one.
     */
    void clear(@NotNull Context context);

    /**
     * Never returns null; an empty store yields an empty list.
     */
    @NotNull
    List<Termination> retrieve(@NotNull Context context);
}
