#!/usr/bin/env bash
# Starts the MariaDB that the tests and the example run on, on 127.0.0.1:3306, and creates their
# database and login. Installs Debian's mariadb-server when mariadbd is missing. The data lives
# outside the work tree, so a second run reuses it, and a server already answering is left as it is.
set -eu

DATA_DIR=${MARIADB_DATA_DIR:-/var/tmp/lazy-callable-statement-mariadb}
SOCKET="$DATA_DIR/mysqld.sock"

if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi

answers() {
    (exec 3<>/dev/tcp/127.0.0.1/3306) 2>/dev/null
}

if ! answers; then
    if [ ! -d "$DATA_DIR/mysql" ]; then
        mkdir -p "$DATA_DIR"
        chown mysql:mysql "$DATA_DIR"
        mariadb-install-db --no-defaults --user=mysql --datadir="$DATA_DIR" --auth-root-authentication-method=socket >/dev/null
    fi
    nohup setsid /usr/sbin/mariadbd --no-defaults --user=mysql --datadir="$DATA_DIR" \
        --socket="$SOCKET" --pid-file="$DATA_DIR/mariadbd.pid" --bind-address=127.0.0.1 \
        --port=3306 --skip-name-resolve --log-error="$DATA_DIR/error.log" \
        </dev/null >/dev/null 2>&1 &
    for _ in $(seq 60); do
        answers && break
        sleep 1
    done
    answers || { echo "MariaDB did not start; see $DATA_DIR/error.log" >&2; exit 1; }
fi

# Our own server is reached through its socket; one that was running before, through the default.
if mariadb-admin --socket="$SOCKET" ping >/dev/null 2>&1; then
    set -- --socket="$SOCKET"
else
    set --
fi
mariadb -u root "$@" <<'SQL'
CREATE DATABASE IF NOT EXISTS lazy_test;
CREATE USER IF NOT EXISTS 'lazy'@'%' IDENTIFIED BY 'lazy';
GRANT ALL PRIVILEGES ON lazy_test.* TO 'lazy'@'%';
SQL
echo "MariaDB answers on 127.0.0.1:3306 (database lazy_test, user lazy)"
