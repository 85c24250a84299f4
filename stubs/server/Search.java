/*
 * Part of the stand-in backend (see Backend.java): finding and filtering events, favourites and calendar files.
 */
package server;

class Search {

    final Backend backend;

    Search(Backend backend) {
        this.backend = backend;
    }

    Store store() {
        return backend.store;
    }
}
